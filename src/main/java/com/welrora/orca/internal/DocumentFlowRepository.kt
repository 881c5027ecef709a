/*
 * An in-memory list that only grows; nothing removes a document.
 */
package com.welrora.orca.internal

/**
 * Holds the documents of one flow in the order they were saved; the current one is the last saved.
 */
internal class DocumentFlowRepository {
    private val saved = mutableListOf<Document>()

    /**
     * Throws NoSuchElementException before the first save.
     */
    fun currentDocument(): Document = saved.last()
    fun documents(): List<Document> = saved
    fun saveDocument(document: Document) {
        saved += document
    }
}
