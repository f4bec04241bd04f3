/*
 * Keeps one account, a balance starting at 100.00 and an account number, in a single static
 * instance. writeCheck validates the amount, opens an embedded Derby connection, inserts a row
 * into the checks table and only then lowers the in-memory balance. writeCheck is synchronized, so
 * concurrent checks against the one account each see the balance that the one before left.
 */
package checks;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class CheckingAccount {

	
	 private double balance = 100.00d;
		private int accountNumber = 12;
		private static CheckingAccount theInstance = new CheckingAccount();
		
		public static CheckingAccount getInstance(){
			return theInstance;
		}
		
		private CheckingAccount() {
						
		}
		
		public synchronized void writeCheck(int checkNumber, double amount)
	                   throws ClassNotFoundException,
					          SQLException,
					          DuplicateCheckNumberException,
					          InsufficientFundsException{
			
			// NaN, infinite and negative amounts are rejected before any connection is opened.
			if (Double.isNaN(amount) || Double.isInfinite(amount) || amount < 0) {
				throw new IllegalArgumentException("Invalid check amount");
			}
			
			Connection conn = connect();
			
			try {
			
				System.out.println("Current balance: " + balance);
				double newBalance = balance - amount;
				// Example: with balance 100.00, a check of 14.55 leaves 85.45 and is inserted,
				// while a check of 100.01 leaves a negative result and throws
				// InsufficientFundsException without writing a row.
				if(newBalance >= 0){
					
					System.out.println("Inserting check for amount: " + amount);
					PreparedStatement ps = conn.prepareStatement("INSERT INTO checks VALUES (?,?,?)");
					ps.setInt(1, checkNumber);
					ps.setInt(2, accountNumber);
					ps.setDouble(3, amount);
					
					
					ps.executeUpdate();
					
					ps.close();
					
					// The balance changes only after executeUpdate succeeds, so a failed insert
					// leaves it unchanged.
					balance = newBalance;
					
					System.out.println("new balance: " + balance);
			
			}
			else{
				throw new InsufficientFundsException();
			}
			}
			catch(SQLException e){
				System.out.println("SQL Error Code: " + e.getErrorCode());
				// Error code 30000 is reported as DuplicateCheckNumberException, and any other SQL
				// error is rethrown as is.
				if(e.getErrorCode() == 30000){
					throw new DuplicateCheckNumberException();
				}
				else{
					throw e;
				}
			}
			finally{
				if(conn != null){
					conn.close();
				}
			}
		}
		
		public int getAccountNumber() {
			return accountNumber;
		}

		public double getBalance() {
			return balance;
		}

		public void setAccountNumber(int newAccountNumber) {
			accountNumber = newAccountNumber;
		}

		public void setBalance(double newBalance) {
			balance = newBalance;
		}
		
		private Connection connect() throws ClassNotFoundException, SQLException{
			Connection conn = null;
			

			// load the driver class
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
			
			// get the connection
			String url = "jdbc:derby:c:/strutsclass/DB/checksDB";
			
			conn = DriverManager.getConnection(url);
			
			return conn;
			
		}
		
		public static void main(String[] args) {
			CheckingAccount acct = getInstance();
			try{
				acct.writeCheck(13,14.55d);
			}
			catch(Exception e){
				e.printStackTrace();
			}
			

		}
	
}
