// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the layout parameters of a control placed at x, y.
package fr.pcsoft.wdjava.ui.champs;

import android.view.ViewGroup;

public class AbsoluteLayoutUtils
{
	public static class AbsoluteLayoutParams extends ViewGroup.LayoutParams
	{
		public int x, y;

		public AbsoluteLayoutParams(int largeur, int hauteur, int x, int y)
		{
			super(largeur, hauteur);
			this.x = x;
			this.y = y;
		}
	}
}
