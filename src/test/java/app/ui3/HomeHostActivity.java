/*
 * Test-only activity that hosts whatever fragment the static page field holds. Tests assign page
 * and then build the activity; onCreate adds the fragment synchronously into a single FrameLayout.
 */
package app.ui3;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenderix.freewatchtube.R;

/** Test host: a plain activity with the app theme showing one page of the main screen. */
public class HomeHostActivity extends AppCompatActivity {

    public static Fragment page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(android.R.id.custom);
        setContentView(frame);
        // commitNow makes the fragment's views exist by the time setup() returns.
        getSupportFragmentManager().beginTransaction().add(android.R.id.custom, page).commitNow();
    }
}
