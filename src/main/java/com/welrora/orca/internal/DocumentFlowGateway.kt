/*
 * Contract for getting and saving the flow's documents and for reading the current DocumentState.
 */
package com.welrora.orca.internal

/**
 * The calls of the document flow.
 */
internal interface DocumentFlowGateway {
    fun currentDocument(): Document
    fun saveDocument(document: Document)
    fun getDocumentList(): List<Document>
    fun currentState(): DocumentState
}
