/*
 * Shows comments in a RecyclerView, binding each one to an inflated item layout that holds a name,
 * the text, an avatar and a relative age label. setData or updateItems must run before any row is
 * bound, because onBindViewHolder reads context, session and items from them. Both methods replace
 * the list wholesale and redraw every row. The age label compares the comment's UTC timestamp with
 * the device clock, and the options button shows only on the signed-in user's own comments. That
 * button's click handler gets the row holder, whose outer field leads back to this adapter's
 * shared fields such as helper and deleteListener.
 */
package app.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ActionClickListener;
import app.databinding.CommentItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torbetix.R;

import comment.Comment;

import app.util.GlideRequestManager;

import logging.AppLogger;

import repository.MediaRepository;

import config.AppConfigHolder;
import config.ConfigProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CommentAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Comment> items;
    public ConfigProvider session;
    /**
     * Replaced only through setData, or through updateItems when it is handed a MediaRepository.
     */
    public MediaRepository helper;
    /**
     * Set from outside. CommentDeleteCallback calls it with true after a deletion succeeds, and
     * skips it when it is null.
     */
    public OnDeleteListener deleteListener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Comment> items, Context context, ConfigProvider session,
                        MediaRepository helper) {
        this.items = items;
        this.context = context;
        this.session = session;
        this.helper = helper;
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    /** Refills the list as the comment observers call it; a repository they pass deletes the rows' comments. */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<Comment> items, Context context, ConfigProvider session, Object store) {
        this.items = items;
        this.context = context;
        this.session = session;
        // Any other store type, or null, leaves the previous helper in place.
        if (store instanceof MediaRepository) {
            this.helper = (MediaRepository) store;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, reports zero rows, so nothing is bound.
        if (items != null)
            return items.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only CommentViewHolder instances.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        Comment current = items.get(position);
        viewHolder.binding.nameText.setText(current.getUserName());
        viewHolder.binding.contentText.setText(current.getComment());
        // The raw timestamp set here is overwritten further down by the computed label, even when
        // that label ends up empty.
        viewHolder.binding.timeText.setText(current.getCreatedAt());
        // ALL disk caching keeps both the downloaded avatar and its cropped bitmap, so a recycled
        // row can reuse them when rebound.
        GlideRequestManager.with(context).asBitmap().load(current.getUserImage()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.avatarImage);

        // Stays empty when parsing fails or no branch matches, and that empty text then replaces
        // the raw timestamp.
        String result = "";
        String createdDates = current.getCreatedAt();
        // The device clock is the reference, so a device clock that is off shifts every label.
        Date currentDate = Calendar.getInstance().getTime();

        try {
            // The pattern needs a literal trailing Z and parses in UTC.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A value that doesn't match the pattern throws ParseException, which is caught below.
            Date createdDate = utcFormat.parse(createdDates);

            long diff =
                    currentDate.getTime() -
                            createdDate.getTime();
            // diff is in milliseconds; the 19,800 s added here cancels the shift below.
            // For example, a diff of 48,000 ms gives 19,848 s; after the 19,800 s shift below
            // that is 48, shown as "48 seconds ago".
            long seconds = diff / 1000 + (5 * 60 * 60 + 30 * 60);


            Calendar givenDateCal = Calendar.getInstance();
            givenDateCal.setTime(createdDate);
            int mGivenMonth = givenDateCal.get(Calendar.MONTH);

            Calendar currentDateCal = Calendar.getInstance();
            currentDateCal.setTime(currentDate);

            int mon = Integer.parseInt(new SimpleDateFormat("MM").format(createdDate));


            // elapsed seconds are shifted back by five and a half hours before being bucketed
            if (seconds - (5 * 60 * 60 + 30 * 60) < 15) {
                result = context.getResources().getString(R.string.lbl_justnow);
            } else if (seconds - (5 * 60 * 60 + 30 * 60) < 60) {
                result = (seconds - (5 * 60 * 60 + 30 * 60)) + " " +
                        context.getResources().getString(R.string.lbl_seconds_ago);
            } else if (seconds - (5 * 60 * 60 + 30 * 60) < 3600) {
                // Because 19,800 is a multiple of 60, dividing before removing the 330-minute
                // shift still gives whole elapsed minutes. A 125 s difference gives 19,925 s, then
                // 332 minutes, then 2, shown with the plural minutes string.
                long temp = seconds / 60;
                temp = temp - (5 * 60 + 30);
                if (temp == 1) {
                    result = temp + " " + context.getResources().getString(R.string.lbl_min_ago);
                } else {
                    result = temp + " " + context.getResources().getString(R.string.lbl_mins_ago);
                }

            } else if (seconds - (5 * 60 * 60 + 30 * 60) < 86400) {
                // Whole hours, from 1 to 23 in this branch. For example, 7,200 s gives 2 and the
                // plural hours string.
                long temp1 = (seconds - (5 * 60 * 60 + 30 * 60)) / 3600;
                System.out.println("hey temp3:" + temp1);
                if (temp1 == 1) {
                    result = temp1 + " " + context.getResources().getString(R.string.lbl_hr_ago);
                } else {
                    result = temp1 + " " + context.getResources().getString(R.string.lbl_hrs_ago);
                }

            } else if (seconds - (5 * 60 * 60 + 30 * 60) < 604800) {
                // Whole days, from 1 to 6 in this branch. For example, 86,400 s gives 1 and the
                // singular day string.
                long temp1 = (seconds - (5 * 60 * 60 + 30 * 60)) / 86400;
                if (temp1 == 1) {
                    result = temp1 + " " + context.getResources().getString(R.string.lbl_day_ago);
                } else {
                    result = temp1 + " " + context.getResources().getString(R.string.lbl_days_ago);
                }

            } else if (seconds - (5 * 60 * 60 + 30 * 60) < 2592000) {
                // This branch stops below 2,592,000 s (30 days), so the week count here is only 0
                // to 4.
                long temp1 = (seconds - (5 * 60 * 60 + 30 * 60)) / 604800;

                if (temp1 <= 4) {
                    if (temp1 < 1) {
                        result = context.getResources().getString(R.string.lbl_lstweek_ago);
                    } else {
                        result = temp1 + " " + context.getResources().getString(R.string.lbl_week_ago);
                    }
                } else {
                    int temp = mon - mGivenMonth;
                    AppLogger.logger.log(String.valueOf(temp));
                    result = temp + " " + context.getResources().getString(R.string.lbl_month_ago);
                }

            } else if (seconds - (5 * 60 * 60 + 30 * 60) < 31536000) {
                // Counts 30-day months, which run from 1 to 12 over this range. For example, 45
                // days (3,888,000 s) gives 1 and the one-month string.
                long temp1 = (seconds - (5 * 60 * 60 + 30 * 60)) / 2592000;
                System.out.println("hey temp2:" + temp1);
                if (temp1 <= 12) {
                    if (temp1 == 1) {
                        result = context.getResources().getString(R.string.lbl_onemonth_ago);
                    } else {
                        result = temp1 + " " + context.getResources().getString(R.string.lbl_month_ago);
                    }
                }

            } else if (seconds - (5 * 60 * 60 + 30 * 60) > 31536000) {
                // Years are counted as 360 days (31,104,000 s), so 400 days (34,560,000 s) gives 1
                // and the one-year string.
                long temp1 = (seconds - (5 * 60 * 60 + 30 * 60)) / 31104000;
                System.out.println("hey temp8:" + temp1);
                if (temp1 == 1) {
                    result = context.getResources().getString(R.string.lbl_oneyear_ago);
                } else result = temp1 + " " + context.getResources().getString(R.string.lbl_year_ago);
            }

        } catch (Exception e) {
            // Parse errors are only printed, and the row still binds with an empty time label.
            e.printStackTrace();
        }

        viewHolder.binding.timeText.setText(result);
        // Only the comment's author sees the options button. The session user must be set, because
        // its id is read for every row.
        viewHolder.binding.moreOptions.setVisibility(!session.getUser().getId().equals(current.getUserId())
        ? View.GONE : View.VISIBLE);
        // A new listener on each bind ties the button to this row's current comment rather than to
        // one from an earlier binding of a recycled view.
        viewHolder.binding.moreOptions.setOnClickListener(
                new ActionClickListener(viewHolder, current));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToParent set to false because RecyclerView adds the row
        // view itself. viewType is ignored, since there is only one row kind.
        CommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_comment, parent, false);

        return new CommentViewHolder(binding);
    }

    /**
     * Reports the outcome of a delete. CommentDeleteCallback calls it only on success.
     */
    public interface OnDeleteListener {
        void onDeleted(boolean deleted);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the holder, such as the click listener, reach the adapter's
         * context, helper and listeners.
         */
        public final CommentAdapter outer = CommentAdapter.this;

        public final CommentItemBinding binding;

        public final static int TYPE_COMMENT = 0;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
