/*
 * Thrown by writeCheck when the checks table already holds the check number.
 */
package checks;

public class DuplicateCheckNumberException extends Exception {

	public DuplicateCheckNumberException(){
		super("Duplicate check number");
	}
}
