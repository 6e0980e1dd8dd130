// Stand-in for CameraX (androidx.camera), which is not served: taking a photo.
package androidx.camera.core;

import java.io.File;

public class ImageCapture
{
	public static final int FLASH_MODE_AUTO = 0;
	public static final int FLASH_MODE_ON = 1;
	public static final int FLASH_MODE_OFF = 2;

	public static class OutputFileOptions
	{
		private final File m_fichier;

		OutputFileOptions(File fichier)
		{
			m_fichier = fichier;
		}

		public File getFile()
		{
			return m_fichier;
		}

		public static class Builder
		{
			private final File m_fichier;

			public Builder(File fichier)
			{
				m_fichier = fichier;
			}

			public OutputFileOptions build()
			{
				return new OutputFileOptions(m_fichier);
			}
		}
	}

	/**
	 * Empty here, unlike CameraX, whose OutputFileResults gives the saved file's Uri through
	 * getSavedUri.
	 */
	public static class OutputFileResults
	{
	}

	public interface OnImageSavedCallback
	{
		void onImageSaved(OutputFileResults resultats);

		void onError(ImageCaptureException erreur);
	}
}
