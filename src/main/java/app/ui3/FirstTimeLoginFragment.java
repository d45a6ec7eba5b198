package app.ui3;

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
        ImageView ivLogin = (ImageView) c6.b_2.p(view, R.id.iv_login);
        if (ivLogin != null) {
            missingId = R.id.llBack;
            LinearLayout llBack = (LinearLayout) c6.b_2.p(view, R.id.llBack);
            if (llBack != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) c6.b_2.p(view, R.id.tvTitle);
                if (tvTitle != null) {
                    binding = new FirstLoginBinding(rootLayout, rootLayout, ivLogin, llBack, tvTitle);

                    position = z.getInt("position", 0);

                    ((LinearLayout) binding.llBack).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            h().finish();
                        }
                    });

                    ((ImageView) binding.ivLogin).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(callback != null){
                                callback.onPositionSelected(position);
                            }
                        }
                    });


                    return (LinearLayout) binding.rootView;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemSelectionListener callback;

    @Override
    public final void J() {
        W = true;

        if(UserPrefs.isLoggedIn(h())){
            ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);
        }
    }

    public interface ItemSelectionListener {
        void onPositionSelected(int pos);
    }

    @Override
    public final void x() {
        W = true;
        if (h() instanceof ItemSelectionListener) {
            callback = (ItemSelectionListener) h();
        }
    }

    @Override
    public final void L() {
        W = true;

    }

}
