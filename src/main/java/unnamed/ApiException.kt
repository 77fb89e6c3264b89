package unnamed

typealias ApiException = ApiException2
