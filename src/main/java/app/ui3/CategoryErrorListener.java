package app.ui3;

public final class CategoryErrorListener implements y2.j_2.a_2 {
   public final HomeFragment2 fragment;

   public CategoryErrorListener(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(a3.f_2 error) {
      if (this.fragment.progressDialog.isShowing()) {
         this.fragment.progressDialog.dismiss();
      }

      this.fragment.binding.noDataLayout.setVisibility(0);
      this.fragment.binding.contentLayout.setVisibility(8);
   }
}
