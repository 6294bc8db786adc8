/*
 * Binds each IncomeBean of a list the caller holds to an item_income row, reusing the offered row
 * or inflating a new one. Each bind sets the code, gold and time texts and shows the surprise mark
 * only for surprise records. Count, item and id all read that same list, so what a row shows
 * depends on the list's state when the ListView asks for it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priderel.R;
import com.priderel.bean.IncomeBean;

import java.util.List;

/**
 * Rows of the income records: label or invitation code, gold coins, time, and a mark on the
 * surprise rewards. The list is the caller's own, so rows follow its order.
 */
public class IncomeListAdapter extends BaseAdapter {
    private final Context context;
    private final List<IncomeBean> data;

    public IncomeListAdapter(Context context, List<IncomeBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IncomeBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a place in the list rather than a record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_income, parent, false);
        IncomeBean income = data.get(position);
        ((TextView) row.findViewById(R.id.item_income_code)).setText(income.invitationCode);
        ((TextView) row.findViewById(R.id.item_income_gold)).setText(income.goldCoins);
        ((TextView) row.findViewById(R.id.item_income_time)).setText(income.time);
        // Both branches set the visibility because a recycled row may still carry the previous
        // record's state, and GONE means a row without the mark leaves no space for it.
        row.findViewById(R.id.item_income_surprise).setVisibility(income.surprise ? View.VISIBLE : View.GONE);
        return row;
    }
}
