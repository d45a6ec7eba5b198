/*
 * Selects firstCheckBox as the sole choice among seven checkboxes and collapses two layouts. The
 * nine views are captured in the constructor, so the instance keeps working on that exact set.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class HomeFalseReasonListener implements View.OnClickListener {
   public final CheckBox firstCheckBox;
   public final CheckBox secondCheckBox;
   public final CheckBox thirdCheckBox;
   public final CheckBox fourthCheckBox;
   public final CheckBox fifthCheckBox;
   public final CheckBox sixthCheckBox;
   public final CheckBox seventhCheckBox;
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;

   public HomeFalseReasonListener(
      CheckBox firstCheckBox,
      CheckBox secondCheckBox,
      CheckBox thirdCheckBox,
      CheckBox fourthCheckBox,
      CheckBox fifthCheckBox,
      CheckBox sixthCheckBox,
      CheckBox seventhCheckBox,
      LinearLayout firstLayout,
      LinearLayout secondLayout
   ) {
      this.firstCheckBox = firstCheckBox;
      this.secondCheckBox = secondCheckBox;
      this.thirdCheckBox = thirdCheckBox;
      this.fourthCheckBox = fourthCheckBox;
      this.fifthCheckBox = fifthCheckBox;
      this.sixthCheckBox = sixthCheckBox;
      this.seventhCheckBox = seventhCheckBox;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
   }

   @Override
   public final void onClick(View it) {
      // firstCheckBox is set before the six others are cleared. The final state is one box on and
      // six off, provided no box is passed twice.
      this.firstCheckBox.setChecked(true);
      this.secondCheckBox.setChecked(false);
      this.thirdCheckBox.setChecked(false);
      this.fourthCheckBox.setChecked(false);
      this.fifthCheckBox.setChecked(false);
      this.sixthCheckBox.setChecked(false);
      this.seventhCheckBox.setChecked(false);
      // GONE, unlike INVISIBLE, frees the layouts' space. A click when they are already hidden
      // changes nothing.
      this.firstLayout.setVisibility(View.GONE);
      this.secondLayout.setVisibility(View.GONE);
   }
}
