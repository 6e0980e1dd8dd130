// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: view helpers.
package fr.pcsoft.wdjava.ui.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils
{
	public static int getLayoutHeight(View v)
	{
		throw new UnsupportedOperationException("ViewUtils.getLayoutHeight");
	}

	public static int getLayoutWidth(View v)
	{
		throw new UnsupportedOperationException("ViewUtils.getLayoutWidth");
	}

	public static void setBounds(ViewGroup v, int a, int b, int c, int d)
	{
		throw new UnsupportedOperationException("ViewUtils.setBounds");
	}

	public static void setSize(ViewGroup v, int a, int b)
	{
		throw new UnsupportedOperationException("ViewUtils.setSize");
	}

}
