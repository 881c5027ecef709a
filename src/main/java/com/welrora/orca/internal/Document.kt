package com.welrora.orca.internal

/**
 * What a document of the flow is in; [Document] is one.
 */
internal interface DocumentState

/**
 * A document of the flow.
 */
internal class Document : DocumentState
