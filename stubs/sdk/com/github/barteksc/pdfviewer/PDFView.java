// Stand-in for the android-pdf-viewer library (not served here): shows the pages of a PDF file,
// rendered with the platform's PdfRenderer, one under the other.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import java.io.File;

public class PDFView extends LinearLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageErrorListener onPageError;

        Configurator(File file) { this.file = file; }

        /**
         * Ignored: PdfRenderer cannot open a password-protected file, so load reports that file
         * through onPageError.
         */
        public Configurator password(String password) { return this; }
        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator onPageError(OnPageErrorListener listener) { onPageError = listener; return this; }

        public void load() {
            removeAllViews();
            // Pages before defaultPage are never rendered, unlike the library, which shows them
            // all and opens at that page.
            int page = defaultPage;
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (; page < renderer.getPageCount(); page++) {
                    try (PdfRenderer.Page p = renderer.openPage(page)) {
                        Bitmap bitmap = Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView view = new ImageView(getContext());
                        view.setAdjustViewBounds(true);
                        view.setImageBitmap(bitmap);
                        addView(view);
                    }
                }
            } catch (Exception e) {
                if (onPageError != null) onPageError.onPageError(page, e);
            }
        }
    }
}
