/*
 * Supplies top-up provider tiles to an AdapterView, each showing a provider's image decoded from a
 * Base64 string. Tapping a tile, when the adapter's Context is a UserActivity, copies the
 * provider's id, limits, currency and name into a TopUpExtra. It then asks that activity to open
 * the top-up creation page. With any other Context the tap does nothing.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.domain.TopUpExtra;
import com.draretec.android.tplusnew.rest.entity.TopupServicesBE;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.util.ImageUtil;

import java.util.List;

public class TopUpProviderAdapter extends BaseAdapter {

    private Context context;
    private List<TopupServicesBE> topupServicesBEList;

    public TopUpProviderAdapter(Context context, List<TopupServicesBE> topupServicesBEList) {
        this.context = context;
        this.topupServicesBEList = topupServicesBEList;
    }

    public int getCount() {
        return topupServicesBEList.size();
    }

    public TopupServicesBE getItem(int position) {
        return topupServicesBEList.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each call inflates a new row and stores its holder as the row's tag.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        View hView = convertView;
        final ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        hView = inflater.inflate(R.layout.view_top_up_provider, parent, false);
        holder = new ViewHolder();
        holder.iv_icon = (ImageView)hView.findViewById(R.id.iv_icon);
        hView.setTag(holder);

        TopupServicesBE topupServicesBE = topupServicesBEList.get(position);
        Bitmap myBitmap = null;
        // A decoding failure is caught and printed, which leaves myBitmap null. The icon is then
        // left as the layout defines it, because only a non-null bitmap is set below.
        try {
            myBitmap = ImageUtil.convertBase64StringToBitmap(topupServicesBE.getTopupImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(myBitmap != null){
            holder.iv_icon.setImageBitmap(Bitmap.createScaledBitmap(myBitmap, myBitmap.getWidth(), myBitmap.getHeight(), true));
        }

        // The final position is captured, so the click reads the provider at that index through
        // getItem when the tile is tapped.
        hView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The instanceof check guards the cast to UserActivity; taps in any other host are
                // ignored.
                if(context instanceof UserActivity){
                    TopupServicesBE selectedTopupServicesBE = TopUpProviderAdapter.this.getItem(position);
                    // Only these five fields are copied. The activity receives the TopUpExtra
                    // together with the top-up create code and false.
                    TopUpExtra topUpExtra = new TopUpExtra();
                    topUpExtra.setId(selectedTopupServicesBE.getId());
                    topUpExtra.setMaxval(selectedTopupServicesBE.getMaxval());
                    topUpExtra.setMinval(selectedTopupServicesBE.getMinval());
                    topUpExtra.setCurrency(selectedTopupServicesBE.getCurrency());
                    topUpExtra.setTopupName(selectedTopupServicesBE.getTopupName());

                    ((UserActivity) context).eventActionTransaction(Constant.EVENT_TOPUP_CREATE_PAGE, topUpExtra, false);
                }
            }

        });
        return hView;
    }

    /**
     * Holds the icon view found at inflate time, and is stored as the row's tag.
     */
    private static class ViewHolder {

        public ImageView iv_icon;

    }

}
