/*
 * Supplies readings for one weather station identified by a code. Because connect stays false,
 * temperature and sky come from a shared random generator and location from a fixed code-to-name
 * table. Each getter computes its value once, caches it in a field and returns the cached value
 * until refresh clears it. Without a station code, each getter returns an error string and caches
 * nothing.
 */
package airport;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Random;

public class WeatherStation {
  private boolean connect = false;
  private String stationCode;
  private String temperature = null;
  private String sky = null;
  private String location = null;
  /**
   * Seeded from the clock once per class load and shared by all stations.
   */
  static Random rand;
  static HashMap<String, String> locations;
  
  static {
    rand = new Random(System.currentTimeMillis());
    locations = new HashMap<String, String>();
    locations.put("KJFK", "New York JFK");
    locations.put("KLAX", "Los Angeles LAX");
    locations.put("EIDW", "Dublin, Ireland");
    locations.put("YSSY", "Sydney, Austrailia");
    locations.put("HECA", "Cairo, Egypt");
    locations.put("KCID", "Cedar Rapids, Iowa");
  }

  /**
   * Gives a whole number from 0 to 99 as text; if nextInt yields 42, the first call returns and
   * caches "42", and later calls return "42" until refresh.
   */
  public String getTemperature() throws RemoteException {
    String temp = "Error: Station code not set";
    if (this.stationCode != null) {
      if (this.temperature != null) {
        temp = this.temperature;
      } else {
        if (!connect) {
          int x = rand.nextInt(100);
          temp = "" + x;
        }
        this.temperature = temp;
      }
    }
    return temp;
  }

  /**
   * Picks one of four conditions with equal chance and caches it in the same way.
   */
  public String getSkyConditions() throws RemoteException {
    String sky = "Error: Station code not set";
    if (this.stationCode != null) {
      if (this.sky != null) {
        sky = this.sky;
      } else {
        if (!connect) {
          String[] conditions = {"sunny", "overcast", "rain", "snow"};
          int x = rand.nextInt(conditions.length);
          sky = conditions[x];
        }
        this.sky = sky;
      }
    }
    return sky;
  }
  
  /**
   * A code missing from locations, such as "ABCD", yields "Unknown Location", which is cached like
   * a real name.
   */
  public String getLocation() throws RemoteException {
    String loc = "Error: Station code not set";
    if (this.stationCode != null) {
      if (this.location != null) {
        return this.location;
      } else {
        if (!connect) {
          loc = locations.get(this.stationCode);
          if (loc == null) {
            loc = "Unknown Location";
          }
        }
        this.location = loc;
      }
    }
    return loc;
  }

  public String getStationCode() {
    return stationCode;
  }

  public void setStationCode(String code) {
    this.stationCode = code;
  }
  
  /**
   * Keeps stationCode, so the next getter calls generate new values for the same station.
   */
  public void refresh() {
    this.temperature = null;
    this.sky = null;
    this.location = null;
  }

  public static void main(String[] args) {
    try {
      WeatherStation station = new WeatherStation();
      station.setStationCode("KCID");
      System.out.println(station.getStationCode());
      System.out.println(station.getTemperature());
      System.out.println(station.getSkyConditions());
      System.out.println(station.getLocation());
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

}
