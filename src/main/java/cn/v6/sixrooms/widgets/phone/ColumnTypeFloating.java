/*
 * Shows a full-screen popup holding a grid of column type names, filled from the given list
 * through ColumnTypeAdapter. Taps on the close button or the background layout dismiss it, while
 * grid item taps go to a ColumnTypeItemClickHandler built with this popup. The listener passed in
 * is kept in a package-visible field.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ColumnTypeAdapter;

import java.util.List;

public class ColumnTypeFloating extends PopupWindow implements OnClickListener{

	private View contentView;
	private Context context;
	private ColumnTypeAdapter adapter;
	private GridView gridView;
	private RelativeLayout backgroundLayout;
	private ImageView closeView;
	private List<String> columnTypes;
	ColumnTypeFloatingClickListener listener;
	
	public ColumnTypeFloating(Context context,List<String> columnTypes, ColumnTypeFloatingClickListener listener) {
		// The layout is inflated with no parent, so its root layout attributes are not applied;
		// the popup's own width and height below size it instead.
		contentView = LayoutInflater.from(context).inflate(R.layout.float_column_type, null);
		setContentView(contentView);
		this.columnTypes = columnTypes;
		this.context = context;
		this.listener = listener;
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Outside touches dismiss the popup, and being focusable lets it take the back key.
        setOutsideTouchable(true);
        update();  
        setAnimationStyle(0); 
        // PopupWindow on older Android versions reacts to outside touches and the back key only
        // when it has a non-null background, so an empty BitmapDrawable is set.
        setBackgroundDrawable(new BitmapDrawable());
		
        closeView = (ImageView) contentView.findViewById(R.id.close_button);
        backgroundLayout = (RelativeLayout) contentView.findViewById(R.id.background_layout);
        gridView = (GridView) contentView.findViewById(R.id.grid_view);
        adapter = new ColumnTypeAdapter(this.context, this.columnTypes);
        gridView.setAdapter(adapter);
        closeView.setOnClickListener(this);
        // Because the background layout fills the popup, a tap anywhere outside the grid and close
        // button reaches onClick.
        backgroundLayout.setOnClickListener(this);
        gridView.setOnItemClickListener(new ColumnTypeItemClickHandler(this));
	}

	@Override
	public void onClick(View v) {
		this.dismiss();
	}
	
	public interface ColumnTypeFloatingClickListener {

		public void onColumnTypeItemClick(int whichItem);
		
	}
}
