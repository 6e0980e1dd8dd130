// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: file helpers.
package fr.pcsoft.wdjava.file;

import java.io.File;

public class FileUtils
{
	public static String appendSeparator(String chemin)
	{
		throw new UnsupportedOperationException("FileUtils.appendSeparator");
	}

	public static void deleteFile(String chemin, int options) throws FileException
	{
		throw new UnsupportedOperationException("FileUtils.deleteFile");
	}

	public static File getFile(String chemin)
	{
		throw new UnsupportedOperationException("FileUtils.getFile");
	}

}
