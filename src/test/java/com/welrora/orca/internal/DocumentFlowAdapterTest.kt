/*
 * Checks that each document saved through a DocumentFlowAdapter over a fresh repository becomes
 * both the current document and the current state. All saved documents must stay listed in save
 * order by both list methods.
 */
package com.welrora.orca.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DocumentFlowAdapterTest {
    @Test
    fun savedDocumentsBecomeCurrentAndListedInOrder() {
        val adapter = DocumentFlowAdapter(DocumentFlowRepository())
        val first = Document()
        val second = Document()
        adapter.saveDocument(first)
        assertSame(first, adapter.currentDocument())
        adapter.saveDocument(second)
        assertSame(second, adapter.currentDocument())
        assertSame(second, adapter.currentState())
        assertEquals(listOf(first, second), adapter.documents())
        assertEquals(listOf(first, second), adapter.getDocumentList())
    }
}
