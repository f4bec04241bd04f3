/*
 * One gas purchase, as stored and handed back by PurchaseList.
 */
package purchase;

public class GasPurchase {
}
