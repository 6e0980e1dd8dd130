// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a popup menu (shown as the options menu when it is in action-bar mode).
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDMenuContextuel extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	@Override
	protected View creerVue(Context contexte)
	{
		return new View(contexte);
	}

	public void ajouterMenu(WDOptionMenu option)
	{
		m_options.add(option);
	}

	public List<WDOptionMenu> getOptions()
	{
		return m_options;
	}

	public boolean isModeActionBar()
	{
		return false;
	}

	public void setTitreMenu(String titre) { }
}
