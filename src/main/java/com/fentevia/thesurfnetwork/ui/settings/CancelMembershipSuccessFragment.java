/*
 * Confirms that the membership was cancelled and shows the date it stays active until. That date
 * comes from the "NEXT_BILL_DATE" argument set by CancelMembershipConfirmFragment. The single
 * Continue button finishes the whole hosting activity instead of popping back, so the confirm and
 * account screens below it close as well.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

public class CancelMembershipSuccessFragment extends Fragment {

    Button button_continue;
    TextView tv_cancel_membership_message;

    /**
     * The empty default is always overwritten in onCreateView. If the argument is missing,
     * getString yields null and the message shows "null".
     */
    String nextBillDate = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_cancel_membership_success_message, container, false);

        // Read before the views are looked up. It is only used in the message formatted below.
        nextBillDate = getArguments().getString("NEXT_BILL_DATE");

        button_continue = v.findViewById(R.id.button_continue);
        tv_cancel_membership_message = v.findViewById(R.id.tv_cancel_membership_message);

        tv_cancel_membership_message.setText
                (String.format("Your membership has been cancelled and will not auto-renew.\n\n" +
                        "Your membership will remain active until the end of the current billing period on %s.\n\n" +
                        "Feel free to watch movies until this date.", nextBillDate));

        button_continue.setBackground(ResourcesConstants.getSelectorDrawable());

        button_continue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        return v;
    }
}
