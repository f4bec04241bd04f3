/*
 * Keeps one shared, lazily created list of gas purchases that callers append to and read back
 * through an iterator in insertion order. The iterator walks a copy taken when it is asked for, so
 * purchases added meanwhile do not disturb it.
 */
package purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PurchaseList {
	private static PurchaseList theInstance;
	/**
	 * The synchronized wrapper serializes each add.
	 */
	private List<GasPurchase> purchases = Collections.synchronizedList(new ArrayList());

	private PurchaseList() {
	}

	public static synchronized PurchaseList getInstance() {
		if (theInstance == null) {
			theInstance = new PurchaseList();
		}
		return theInstance;
	}

	public void addPurchase(GasPurchase purchase) {
		purchases.add(purchase);
	}

	public Iterator getPurchaseList() {
		return new ArrayList(purchases).iterator();
	}
}
