/*
 * Stand-in for pdfium's document handle (com.github.mhiew:pdfium-android): it holds the PDFBox
 * document. No metadata, table of contents or links are read.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

public class PdfDocument {
    final org.apache.pdfbox.pdmodel.PDDocument document;

    PdfDocument(org.apache.pdfbox.pdmodel.PDDocument document) {
        this.document = document;
    }

    /**
     * Empty here, while pdfium's Meta holds title, author and other fields.
     */
    public static class Meta {
    }

    public static class Bookmark {
    }

    /** A link on a page; getPageLinks finds none, so none is ever made. */
    public static class Link {
        public RectF getBounds() {
            return null;
        }

        public Integer getDestPageIdx() {
            return null;
        }

        public String getUri() {
            return null;
        }
    }
}
