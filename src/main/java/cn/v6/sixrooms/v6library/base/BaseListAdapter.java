/*
 * Base adapter that keeps a required context and an optional list, and reports count and items for
 * subclasses that build the views. A null list reads as empty. setData only swaps the reference
 * and does not notify the adapter.
 */
package cn.v6.sixrooms.v6library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/** 
 * Adapter基类
 */

public abstract class BaseListAdapter<T> extends BaseAdapter {
	private Context context;
	private List<T> data;
	
	public BaseListAdapter(Context context) {
		if(context == null) {
			throw new IllegalArgumentException("Invalid param: BaseListAdapter context cannot be null");
		}
		this.context = context;
	}
	
	public BaseListAdapter(Context context, List<T> data) {
		this(context);
		this.data = data;
	}
	
	public void setData(List<T> data) {
		this.data = data;
	}
	
	public LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public T getItem(int position) {
		if(data == null) {
			return null;
		}
		
		// Positions outside the list return null instead of throwing.
		if(position < 0 || position >= data.size()) {
			return null;
		}
		
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}


}
