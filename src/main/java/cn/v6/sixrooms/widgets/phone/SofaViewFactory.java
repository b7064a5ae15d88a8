/*
 * Supplies the ViewSwitcher's child views by inflating R.layout.sofa_view with the sofa view's
 * context. The layout's root must be a SimpleDraweeView, or the cast fails.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import com.facebook.drawee.view.SimpleDraweeView;

import cn.v6.sixrooms.R;

final class SofaViewFactory implements ViewSwitcher.ViewFactory {
    final CustomSofaView.InnerClassSofaCrop crop;
    final CustomSofaView view;

    SofaViewFactory(CustomSofaView.InnerClassSofaCrop crop, CustomSofaView view) {
        this.crop = crop;
        this.view = view;
    }

    @Override
    public final View makeView() {
        SimpleDraweeView draweeView = (SimpleDraweeView) LayoutInflater.from(crop.sofaView.context).inflate(R.layout.sofa_view, null);
        return draweeView;
    }
}
