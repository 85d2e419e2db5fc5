/*
 * Supplies GridView cells from a list of drawable resource ids, one ImageView cell per list entry.
 * Recycled cell views are reused, and only their image is replaced.
 */
package technologies.mango.com.memorygame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

class SixAdapter extends BaseAdapter{
    /**
     * Initialized empty so an adapter built with the int constructor reports 0 items from
     * getCount.
     */
    private ArrayList<Integer> imageslist=new ArrayList<Integer>();

    int image;
    private Context context;
    private LayoutInflater layoutInflater;

    public SixAdapter(int image,Context context)
    {

        this.context=context;
        this.image=image;
    }

    public SixAdapter(ArrayList<Integer> imageslist,Context context)
    {
        this.imageslist=imageslist;
        this.context=context;
    }
    @Override
    public int getCount() {
        return imageslist.size();
    }

    @Override
    public Object getItem(int position) {
        return imageslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows a slot, not a particular image.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridview=convertView;
        // A new cell is inflated from six_custom only when no recycled view is passed in; the
        // inflater is fetched at that point and kept in the field.
        if(convertView==null)
        {
            layoutInflater=(LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            gridview=layoutInflater.inflate(R.layout.six_custom,null);
        }

        ImageView image=gridview.findViewById(R.id.imgvi);
        // Each list value must be a drawable resource id; it is set directly on the cell's
        // ImageView.
        image.setImageResource(imageslist.get(position));
        return  gridview;
    }

}
