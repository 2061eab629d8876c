/*
 * Callback that PurchaseCMDialog calls only from its close button, never after buy.
 */
package dialogs;

/**
 * Told when the remove-ads offer (PurchaseCMDialog) is closed without buying.
 */
public interface PurchaseDialogListener {
    void onPurchaseDialogClosed();
}
