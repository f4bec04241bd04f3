/*
 * Thrown by writeCheck when a check would make the balance negative.
 */
package checks;

public class InsufficientFundsException extends Exception {

	public InsufficientFundsException(){
		super("Not enough money");
	}
}
