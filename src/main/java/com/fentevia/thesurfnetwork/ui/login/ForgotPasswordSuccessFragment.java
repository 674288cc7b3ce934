/*
 * Shows the confirmation after a password-reset request, naming the address passed in the "email"
 * argument, and offers one button that goes back through the activity.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

public class ForgotPasswordSuccessFragment extends Fragment {
    TextView text_message;
    Button button_continue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_forgot_password_success, container, false);

        text_message = view.findViewById(R.id.text_message);
        button_continue = view.findViewById(R.id.button_continue);

        // getArguments() is null unless the fragment was created with arguments, as
        // ForgotPasswordFragment does; a missing key gives null, which String.format prints as
        // "null".
        String email = getArguments().getString("email");
        text_message.setText(String.format(
                "We sent an email to %s with a link to reset your password.", email));

        button_continue.setBackground(ResourcesConstants.getSelectorDrawable());

        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts the same as the device Back key, which the activity handles.
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
