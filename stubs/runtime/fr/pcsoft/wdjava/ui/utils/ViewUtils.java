// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: view helpers (size and place in the layout parameters).
package fr.pcsoft.wdjava.ui.utils;

import android.view.View;
import android.view.ViewGroup;
import fr.pcsoft.wdjava.ui.champs.AbsoluteLayoutUtils;

public class ViewUtils
{
	public static int getLayoutHeight(View v)
	{
		return v.getLayoutParams() != null ? v.getLayoutParams().height : ViewGroup.LayoutParams.MATCH_PARENT;
	}

	public static int getLayoutWidth(View v)
	{
		return v.getLayoutParams() != null ? v.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT;
	}

	public static void setBounds(ViewGroup v, int x, int y, int largeur, int hauteur)
	{
		v.setLayoutParams(new AbsoluteLayoutUtils.AbsoluteLayoutParams(largeur, hauteur, x, y));
	}

	public static void setSize(ViewGroup v, int largeur, int hauteur)
	{
		v.setLayoutParams(new ViewGroup.LayoutParams(largeur, hauteur));
	}
}
