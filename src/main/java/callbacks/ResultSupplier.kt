package callbacks

interface ResultSupplier {
    val result: CallbackResult?
}
