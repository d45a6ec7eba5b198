/*
 * RecyclerView adapter that shows one card per follower, with a profile picture and a username,
 * and shows a remove control only when the listed user is the logged-in user. Each bind reads the
 * viewed user's id from the hosting activity's intent and compares it with the stored user id.
 * Click listeners are created per row and carry the adapter and the row position, one to remove
 * the follower and one to open that follower's profile.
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

import app.model.LabelRecord;
import app.util.UserPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenderix.freewatchtube.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class FollowersAdapter
        extends RecyclerView.Adapter<FollowersAdapter.FollowerViewHolder> {
    /**
     * Must be an Activity at runtime, because binding casts it to read the launching intent.
     */
    public Context context;
    /**
     * Refreshed on every bind from the launching intent's "user_id" extra.
     */
    public String userId;
    public ArrayList<LabelRecord> users;

    public FollowersAdapter(FragmentActivity activity, ArrayList<LabelRecord> users) {
        this.context = activity;
        this.users = users;
    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_followers, parent, false);
        return new FollowerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FollowerViewHolder holder, int position) {

        // The launching intent must carry extras, since getExtras() returns null when there are
        // none.
        userId = ((Activity) context).getIntent().getExtras().getString("user_id");

        // The match ignores case: "AB12" and "ab12" count as the same user, so the remove area is
        // shown.
        if (UserPrefs.getUserId(context).equalsIgnoreCase(userId)) {
            holder.removeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.removeLayout.setVisibility(View.GONE);
        }

        ((RequestBuilder) Glide.with(context).load(users.get(position).extra).centerCrop()).into(holder.profileImage);
        holder.usernameText.setText(users.get(position).value);

        // Both listeners are created again on each bind and keep the position the row was bound
        // with.
        holder.followButton.setOnClickListener(new RemoveFollowerClickListener(FollowersAdapter.this, position));

        holder.baseCard.setOnClickListener(new FollowerProfileClickListener(FollowersAdapter.this, position));

    }

    public final class FollowerViewHolder
            extends RecyclerView.ViewHolder {
        public CircleImageView profileImage;
        public TextView usernameText;
        public CardView followButton;
        public CardView baseCard;
        public LinearLayout removeLayout;

        public FollowerViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.ciProfile);
            usernameText = itemView.findViewById(R.id.tvUsername);
            followButton = itemView.findViewById(R.id.cvFollow);
            baseCard = itemView.findViewById(R.id.baseLayout);
            removeLayout = itemView.findViewById(R.id.ll_remove);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
