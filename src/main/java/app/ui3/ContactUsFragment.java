/*
 * Inflates the contact-us layout, checks that its four card views are present, and returns the
 * root as a LinearLayout. Nothing else is bound or wired here. If any card is missing, creation
 * throws a NullPointerException that names that card's resource.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.zenderix.freewatchtube.R;

public class ContactUsFragment extends Fragment {

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact_us, null, false);
        // missingId is moved to the next card just before each lookup, so a lookup that returns
        // null leaves that card's id here for the message; with cardOne absent, the message names
        // cardOne.
        int missingId = R.id.cardFour;
        if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardFour) != null) {
            missingId = R.id.cardOne;
            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardOne) != null) {
                missingId = R.id.cardThree;
                if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardThree) != null) {
                    missingId = R.id.cardTwo;
                    if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardTwo) != null) {
                        return (LinearLayout) view;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
