// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an httpResponse.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHTTPReponse extends WDObjet
{
}
