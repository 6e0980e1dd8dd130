// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a Marker of a map (..Name,
// ..Description, ..Position, ..Image, ..ActionClick), its properties kept as values.
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDMarqueur extends WDObjet
{
	private static final EWDPropriete[] PROPRIETES = {EWDPropriete.PROP_NOM, EWDPropriete.PROP_DESCRIPTION, EWDPropriete.PROP_POSITION,
		EWDPropriete.PROP_IMAGE, EWDPropriete.PROP_ACTIONCLIC};

	@Override
	public WDObjet inferCopie()
	{
		WDMarqueur m = new WDMarqueur();
		for (EWDPropriete p : PROPRIETES)
			m.setProp(p, getProp(p));
		return m;
	}
}
