/*
 * Binds each MinerBean of a list the caller holds to an item_miner row, showing the invitation
 * code and an unread badge built from message_count. Rows are recycled through convertView, so
 * every badge branch sets both background and text to overwrite whatever the previous miner left
 * on that row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.priderel.R;
import com.priderel.bean.MinerBean;

import java.util.List;

/**
 * Rows of the miner list: invitation code and unread badge. Positions are indices of the caller's
 * list, which it sorts itself.
 */
public class MinerAdapter extends BaseAdapter {
    private final Context context;
    private final List<MinerBean> data;

    public MinerAdapter(Context context, List<MinerBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MinerBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so it changes whenever the caller re-sorts the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_miner, parent, false);
        MinerBean miner = data.get(position);
        ((TextView) row.findViewById(R.id.item_miner_code)).setText(miner.invitation_code);
        TextView badge = row.findViewById(R.id.item_miner_badge);
        // The same badge as the super's: empty for 0, " n " below 10, "n" up to 99, then "99+".
        int count = Integer.parseInt(miner.message_count);
        if (count == 0) {
            // Zero keeps the badge view visible but swaps its background and clears its text
            // rather than hiding it.
            badge.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.miner_msg_num_empty_bg, null));
            badge.setText("");
        } else {
            badge.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.miner_msg_num_bg, null));
            if (count > 99) {
                badge.setText("99+");
            } else if (count < 10) {
                badge.setText(" " + miner.message_count + " ");
            } else {
                badge.setText(miner.message_count);
            }
        }
        return row;
    }
}
