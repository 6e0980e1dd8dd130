// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a static text (an Android TextView); its value is its text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		TextView t = new TextView(contexte);
		t.setText(m_libelle);
		return t;
	}

	@Override
	protected void afficherLibelle()
	{
		ui(() -> ((TextView) getVue()).setText(m_libelle));
	}

	public void setCadrageVertical(int cadrage) { }
}
