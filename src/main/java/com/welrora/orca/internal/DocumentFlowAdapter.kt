/*
 * Adapts DocumentFlowRepository to DocumentFlowGateway by forwarding each call; getDocumentList
 * goes through documents(), and currentState returns the current document as its state.
 */
package com.welrora.orca.internal

internal class DocumentFlowAdapter(
    private val documentFlowRepository: DocumentFlowRepository
) : DocumentFlowGateway {

    override fun currentDocument(): Document = documentFlowRepository.currentDocument()
    fun documents(): List<Document> = documentFlowRepository.documents()
    override fun saveDocument(document: Document) = documentFlowRepository.saveDocument(document)

    override fun getDocumentList() = documents()

    override fun currentState(): DocumentState = currentDocument()

}
