/*
 * Builds the intro pager's pages on demand from two parallel string arrays, loaded once in the
 * constructor. The page count comes from the titles array, and each page's view is also its key,
 * which is what destroyItem and isViewFromObject rely on.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenderix.freewatchtube.Activities.IntroActivity;
import com.zenderix.freewatchtube.R;

/** The intro pages: a title and a text each, from the intro string arrays. */
public final class IntroPagerAdapter extends PagerAdapter {

    public final IntroActivity activity;
    private final String[] titles;
    private final String[] texts;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
        this.titles = activity.getResources().getStringArray(R.array.intro_titles);
        this.texts = activity.getResources().getStringArray(R.array.intro_texts);
    }

    @Override
    public int getCount() {
        // texts is read at the same index, so it needs at least as many entries as titles, or that
        // page throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = activity.getLayoutInflater().inflate(R.layout.item_intro_page, container, false);
        ((TextView) page.findViewById(R.id.tvIntroTitle)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.tvIntroText)).setText(texts[position]);
        // PagerAdapter leaves adding the page to the adapter. inflate was told not to attach, so
        // the page is added exactly once, here.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This check holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
