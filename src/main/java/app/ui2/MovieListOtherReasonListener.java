/*
 * Click handler for the reason box that opens an extra details area. It makes the first box the
 * only checked one of seven and shows a single layout.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class MovieListOtherReasonListener implements View.OnClickListener {
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;
    public final CheckBox fourthBox;
    public final CheckBox fifthBox;
    public final CheckBox sixthBox;
    public final CheckBox seventhBox;
    public final LinearLayout detailsLayout;

    public MovieListOtherReasonListener(CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox, CheckBox fourthBox, CheckBox fifthBox, CheckBox sixthBox, CheckBox seventhBox, LinearLayout detailsLayout) {
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.fifthBox = fifthBox;
        this.sixthBox = sixthBox;
        this.seventhBox = seventhBox;
        this.detailsLayout = detailsLayout;
    }

    /**
     * Unlike the sibling reason handlers, this one sets its layout VISIBLE instead of hiding it,
     * and it holds only one layout. Clearing the six other boxes leaves exactly one checked after
     * every click.
     */
    @Override
    public final void onClick(View v) {
        this.firstBox.setChecked(true);
        this.secondBox.setChecked(false);
        this.thirdBox.setChecked(false);
        this.fourthBox.setChecked(false);
        this.fifthBox.setChecked(false);
        this.sixthBox.setChecked(false);
        this.seventhBox.setChecked(false);
        this.detailsLayout.setVisibility(View.VISIBLE);
    }
}
