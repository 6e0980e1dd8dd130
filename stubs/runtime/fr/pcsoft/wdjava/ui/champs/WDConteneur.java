// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a control that holds controls (an Android LinearLayout, one under the other).
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class WDConteneur extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	@Override
	protected ViewGroup getConteneur()
	{
		return (ViewGroup) getVue();
	}
}
