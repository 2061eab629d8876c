/*
 * Inflates the offer layout and sends both buttons to one click handler that tells them apart by
 * id. Buy dismisses the dialog and hands the host MainActivity to Navigator, which launches
 * billing. Close may save the opt-out flag through PrefsHelper, then dismisses and notifies the
 * listener.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.R;

import helpers.PrefsHelper;
import navigation.Navigator;

/**
 * The remove-ads offer MainActivity shows at start while ads are not purchased. Buy starts the
 * purchase flow; close dismisses it and tells listener. With "don't show again" ticked, closing
 * saves shouldShowPurchaseDialog as false, so the offer is not shown at later starts.
 */
public class PurchaseCMDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Optional; when it is null, closing only dismisses the dialog.
     */
    public PurchaseDialogListener listener;
    public CheckBox dontShowAgain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_purchase, container, false);
        // The checkbox is kept in a field because only the close path reads it, after the view is
        // built.
        dontShowAgain = view.findViewById(R.id.purchaseDontShowAgain);
        view.findViewById(R.id.purchaseBuy).setOnClickListener(this);
        view.findViewById(R.id.purchaseClose).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Buy neither saves the opt-out flag nor notifies the listener, whatever the checkbox
        // shows.
        if (view.getId() == R.id.purchaseBuy) {
            dismiss();
            // The cast requires the dialog to be hosted by MainActivity, since Navigator needs its
            // billing client and product.
            Navigator.open((MainActivity) requireActivity());
            return;
        }
        // Unticked, nothing is saved, so the offer can appear again at the next start.
        if (dontShowAgain.isChecked()) {
            new PrefsHelper().saveBoolean(requireContext(), "shouldShowPurchaseDialog", false);
        }
        // The dialog is dismissed before the listener runs, so the callback sees it already gone.
        dismiss();
        if (listener != null) {
            listener.onPurchaseDialogClosed();
        }
    }
}
