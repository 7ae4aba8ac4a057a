#!/usr/bin/env bash
# Installs what the build needs beside Maven: Debian's aapt and the framework apk it builds against.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    sudo=""
    [ "$(id -u)" = 0 ] || sudo=sudo
    $sudo apt-get install -y aapt android-framework-res \
        || { $sudo apt-get update && $sudo apt-get install -y aapt android-framework-res; }
fi
