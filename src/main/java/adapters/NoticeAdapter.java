/*
 * Binds each NoticeBean of a list the caller holds to an item_notice row holding its title and
 * time. A row is inflated only when the ListView offers none to reuse.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priderel.R;
import com.priderel.bean.NoticeBean;

import java.util.List;

/**
 * Rows of the home notice list: title and time. The list is the caller's own, so rows follow its
 * order and changes show after notifyDataSetChanged.
 */
public class NoticeAdapter extends BaseAdapter {
    private final Context context;
    private final List<NoticeBean> data;

    public NoticeAdapter(Context context, List<NoticeBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NoticeBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row's place, not the notice.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        // Both texts are set on every bind, so a recycled row never keeps the previous notice's
        // title or time.
        NoticeBean notice = data.get(position);
        ((TextView) row.findViewById(R.id.item_notice_title)).setText(notice.title);
        ((TextView) row.findViewById(R.id.item_notice_time)).setText(notice.time);
        return row;
    }
}
