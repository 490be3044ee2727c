#!/usr/bin/env python3
"""Points the support-library names in arouter-api's classes at their AndroidX classes, as Gradle's
jetifier does on an Android build (without it, fragment routes fail on android.support.v4.app.Fragment).
Rewrites the class files' constant pools in place; running it again changes nothing."""
import os
import struct
import sys

NAMES = [
    (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
    (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in NAMES:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:])


for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith('.class'):
            path = os.path.join(root, name)
            with open(path, 'rb') as f:
                data = f.read()
            if b'android/support/' in data:
                with open(path, 'wb') as f:
                    f.write(jetify(data))
