/*
 * RecyclerView adapter that lists followed users, binding each row from a ValueRecord: its extra
 * field is loaded as the profile image and its value as the username. On every bind it reads the
 * profile owner's id from the host activity's intent and compares it, ignoring case, with the
 * signed-in id. This decides whether the remove area shows. Taps on the row and on the follow card
 * go to OpenProfileListener and FollowClickListener, which get this adapter and the row position.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ValueRecord;
import app.util.UserPrefs;

import com.bumptech.glide.Glide;
import com.zenderix.freewatchtube.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class FollowingsAdapter extends RecyclerView.Adapter {
   public Context context;
   public ArrayList<ValueRecord> followings;
   /**
    * Not set until the first bind, then overwritten from the activity intent on every bind.
    */
   public String currentUserId;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      FollowingViewHolder holder1 = (FollowingViewHolder) holder;
      // The context must be an Activity started with a "user_id" extra, or the cast fails;
      // getExtras() returns null when the intent has no extras.
      this.currentUserId = ((Activity) this.context).getIntent().getExtras().getString("user_id");
      // The remove option is only shown on the signed-in user's own list
      if (UserPrefs.getUserId(this.context).equalsIgnoreCase(this.currentUserId)) {
         holder1.removeLayout.setVisibility(View.VISIBLE);
      } else {
         holder1.removeLayout.setVisibility(View.GONE);
      }

      // Rows are recycled, so the image and text must be set on every bind to replace what the
      // previous row left.
      Glide.with(this.context).load(this.followings.get(position).extra).centerCrop().into(holder1.profileImage);
      holder1.usernameText.setText(this.followings.get(position).value);
      // Both listeners keep the position from bind time, so they act on whatever item sits at that
      // index in followings when tapped.
      holder1.baseLayoutCard.setOnClickListener(new OpenProfileListener(this, position));
      holder1.followCard.setOnClickListener(new FollowClickListener(this, holder1, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_followings, parent, false);
      return new FollowingViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      return this.followings.size();
   }

   /**
    * The raw list is kept by reference and read as ValueRecord later, so a non-ValueRecord element
    * throws ClassCastException when its row binds.
    */
   public FollowingsAdapter(FragmentActivity context, ArrayList followings) {
      this.context = context;
      this.followings = followings;
   }

   /**
    * Looks up the row's views once per inflated item_user_followings layout, so binds reuse them
    * without searching the view tree again.
    */
   public final class FollowingViewHolder extends RecyclerView.ViewHolder {
      public CircleImageView profileImage;
      public TextView usernameText;
      public CardView followCard;
      public CardView baseLayoutCard;
      public TextView followText;
      public LinearLayout removeLayout;

      public FollowingViewHolder(View itemView) {
         super(itemView);
         this.profileImage = itemView.findViewById(R.id.ciProfile);
         this.usernameText = itemView.findViewById(R.id.tvUsername);
         this.followCard = itemView.findViewById(R.id.cvFollow);
         this.baseLayoutCard = itemView.findViewById(R.id.baseLayout);
         this.followText = itemView.findViewById(R.id.txtFollow);
         this.removeLayout = itemView.findViewById(R.id.ll_remove);
      }
   }
}
