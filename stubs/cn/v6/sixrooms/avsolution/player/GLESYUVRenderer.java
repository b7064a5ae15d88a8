/*
 * Stand-in for the view that renders the player's decoded YUV frames with OpenGL ES (a renderer:
 * nothing is drawn). It is a plain SurfaceView that holds the player's place in the layout.
 */
package cn.v6.sixrooms.avsolution.player;

import android.content.Context;
import android.view.SurfaceView;

public class GLESYUVRenderer extends SurfaceView {

	public GLESYUVRenderer(Context context) {
		super(context);
	}
}
