package app.chat.gateway

/**
 * The chat's access to the messaging backend; MessageUploaderImpl sends through it.
 */
interface ChatGateway
