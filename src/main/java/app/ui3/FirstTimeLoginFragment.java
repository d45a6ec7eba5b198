/*
 * Shows a first-login screen whose back row closes the host activity and whose login image reports
 * this fragment's position to the host. onAttach picks up the host as an ItemSelectionListener
 * when it implements one. onCreateView binds the views into a static FirstLoginBinding and reads
 * "position" from the arguments. onResume hides the content layout once the user is logged in.
 * Because the binding is static, onResume acts on the most recently created view of any instance.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.binding.FirstLoginBinding;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;

public class FirstTimeLoginFragment extends Fragment {

    public static FirstLoginBinding binding;

    public int position = 0;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_first_time_login, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        int missingId = R.id.iv_login;
        ImageView ivLogin = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_login);
        if (ivLogin != null) {
            missingId = R.id.llBack;
            LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llBack);
            if (llBack != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    binding = new FirstLoginBinding(rootLayout, rootLayout, ivLogin, llBack, tvTitle);

                    // getArguments() must be non-null here; the default 0 applies only when the
                    // bundle lacks the "position" key.
                    position = getArguments().getInt("position", 0);

                    binding.llBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().finish();
                        }
                    });

                    binding.ivLogin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // callback stays null when the host activity does not implement
                            // ItemSelectionListener, and the tap then does nothing.
                            if(callback != null){
                                callback.onPositionSelected(position);
                            }
                        }
                    });


                    return binding.rootView;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemSelectionListener callback;

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so content shown at creation is hidden as soon as a return to this
        // screen finds the user logged in.
        if(UserPrefs.isLoggedIn(getActivity())){
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public interface ItemSelectionListener {
        void onPositionSelected(int pos);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so callback is already set by the time the login
        // image can be tapped.
        if (getActivity() instanceof ItemSelectionListener) {
            callback = (ItemSelectionListener) getActivity();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

}
