/*
 * Keeps the keyboard's page indicator and its interrupt flag in step with the selected expression
 * page; scroll callbacks do nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.support.v4.view.ViewPager;

final class ExpressionPageChangeListener implements ViewPager.OnPageChangeListener
{
    final ExpressionKeyboard keyboard;

    ExpressionPageChangeListener(ExpressionKeyboard keyboard)
    {
        this.keyboard = keyboard;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0)
    {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2)
    {
    }

    @Override
    public final void onPageSelected(int selectedPosition)
    {
        ExpressionKeyboard.updateIndicator(keyboard, selectedPosition);

        // interrupt is false only on page 0; selecting any later page sets it to true.
        if(selectedPosition == 0)
        {
            keyboard.interrupt = false;
        }
        else
        {
            keyboard.interrupt = true;
        }

    }
}
