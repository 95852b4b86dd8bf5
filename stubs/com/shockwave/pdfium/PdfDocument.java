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

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private RectF bounds;
        private Integer destPageIdx;
        private String uri;

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
