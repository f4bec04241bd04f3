/*
 * Checks that the shared PurchaseList singleton gives back purchases in the order added. The test
 * expects the list to hold only its two purchases when it reads them back.
 */
package purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Iterator;

import org.junit.Test;

public class PurchaseListTest {

	@Test
	public void purchasesComeBackInTheOrderAdded() {
		GasPurchase first = new GasPurchase();
		GasPurchase second = new GasPurchase();
		PurchaseList.getInstance().addPurchase(first);
		PurchaseList.getInstance().addPurchase(second);
		Iterator purchases = PurchaseList.getInstance().getPurchaseList();
		assertSame(first, purchases.next());
		assertSame(second, purchases.next());
		assertFalse(purchases.hasNext());
		Iterator earlier = PurchaseList.getInstance().getPurchaseList();
		PurchaseList.getInstance().addPurchase(new GasPurchase());
		// An iterator taken before a later add still yields the first purchase.
		assertSame(first, earlier.next());
	}
}
