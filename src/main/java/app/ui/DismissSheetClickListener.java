package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.b_2;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final b_2 sheet;

    public DismissSheetClickListener(b_2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
