package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.pdf.PdfDocument;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jobpost.xiaopo.flying.sticker.Sticker;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;

/**
 * Poster output files and sticker copies. Files go into the "Posters" folder of the app's files
 * folder (app context from AppUtils.initialize).
 */
public class ImageFileCreator {

    public static final String FOLDER = "Posters";
    /** How far a duplicate is moved from its original, in pixels. */
    public static final float DUPLICATE_OFFSET = 30f;

    private static File folder() {
        return new File(AppUtils.getDirectory(AppUtils.appContext, FOLDER));
    }

    /** A new, empty poster file: ".png" for format png, ".jpg" otherwise (a PDF's picture too). */
    public static File createFile(String format) {
        String extension = "png".equalsIgnoreCase(format) ? ".png" : ".jpg";
        return new File(folder(), "poster_" + System.currentTimeMillis() + extension);
    }

    /**
     * Writes the bitmap as a one-page PDF poster file (the editor stores this path as the poster's
     * file); its path, or null when it cannot be written.
     */
    public static String createFile(Bitmap bitmap) {
        File file = new File(folder(), "poster_" + System.currentTimeMillis() + ".pdf");
        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);
        try (OutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            document.close();
        }
    }

    /** What the view shows, drawn into a bitmap of its size. */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds a copy of the image or text sticker to the sticker view, moved a little down and right
     * of the original, and selects it.
     */
    public static void duplicateSticker(Activity activity, Sticker sticker, StickerView stickerView) {
        Sticker copy;
        if (sticker instanceof TextSticker) {
            TextSticker source = (TextSticker) sticker;
            TextSticker text = new TextSticker(activity, copyOf(source.getDrawable()));
            text.bindSticker(source);
            copy = text;
        } else if (sticker instanceof DrawableSticker) {
            DrawableSticker source = (DrawableSticker) sticker;
            DrawableSticker image = new DrawableSticker(copyOf(source.getDrawable()), source.getWidth(), source.getHeight());
            image.setOriginalDrawable(source.getOriginalDrawable());
            image.setImagePath(source.getImagePath());
            image.setType(source.getType());
            image.setColor(source.getColor());
            image.setHue(source.getHue());
            image.setOpacity(source.getOpacity());
            image.setColorOption(source.getColorOption());
            image.setBgOption(source.getBgOption());
            image.setLayerIndex(source.getLayerIndex());
            image.setFlippedHorizontally(source.isFlippedHorizontally());
            image.setFlippedVertically(source.isFlippedVertically());
            image.setId(AppUtils.stickerIdCounter++);
            copy = image;
        } else {
            return;
        }
        Matrix matrix = new Matrix(sticker.getMatrix());
        matrix.postTranslate(DUPLICATE_OFFSET, DUPLICATE_OFFSET);
        copy.setMatrix(matrix);
        stickerView.saveStickerState(copy, stickerView); // before the add, so that undo takes the copy away
        stickerView.addSticker(copy);
    }

    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable().mutate();
    }
}
