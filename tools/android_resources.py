#!/usr/bin/env python3
"""Android build step run by Maven at generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied into target/aar-files, and puts its classes (target/aars/*/classes.jar and libs/*.jar) on the class path
   by unpacking them into target/classes (androidx.test:monitor into target/test-classes).
2. Copies each AAR's res into target/aar-res with the rewrites Debian's aapt 1 needs.
3. Runs aapt: every R class into target/generated-sources/r, the resource apk (with the AARs' and
   the app's assets) into target/.
4. Writes com/android/tools/test_config.properties so that Robolectric finds the resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = ('monitor-',)


def unpack_classes(aar, into):
    jars = [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar'))
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.startswith('META-INF/') and not name.startswith('META-INF/services/') \
                        and not name.endswith('.kotlin_module'):
                    continue
                if name.endswith('/'):
                    continue
                z.extract(name, into)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\b[^>]*name="android:[^"]+")([^>]*)>',
                  lambda m: m.group(1) + re.sub(r'\s*format="[^"]*"', '', m.group(2)) + '>', text)
    text = re.sub(r'(<attr\b[^>]*)\s+format="[^"]*"([^>]*name="android:[^"]+"[^>]*>)', r'\1\2', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res(aar, dest):
    for src in glob.glob(os.path.join(aar, 'res', '**', '*'), recursive=True):
        if os.path.isdir(src):
            continue
        rel = os.path.relpath(src, os.path.join(aar, 'res'))
        out = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not src.endswith('.xml'):
            shutil.copyfile(src, out)
            continue
        with open(src, encoding='utf-8') as f:
            text = f.read()
        folder = rel.split(os.sep)[0]
        if folder.startswith('values'):
            text = rewrite_values(text)
        text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
        if folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        with open(out, 'w', encoding='utf-8') as f:
            f.write(text)


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    stamp = os.path.join(TARGET, 'aars.stamp')
    if not os.path.exists(stamp):
        for f in glob.glob(os.path.join(TARGET, 'aar-files', '*.aar')):
            with zipfile.ZipFile(f) as z:
                z.extractall(os.path.join(AARS, os.path.basename(f)[:-4]))
    aars = sorted(d for d in glob.glob(os.path.join(AARS, '*')) if os.path.isdir(d))
    if not os.path.exists(stamp):
        for aar in aars:
            unpack_classes(aar, test_classes if os.path.basename(aar).startswith(TEST_ONLY) else classes)
        open(stamp, 'w').close()

    res_dirs, packages = [], []
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)
        if name.startswith(TEST_ONLY):
            continue
        with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if os.path.isdir(os.path.join(aar, 'res')) and os.listdir(os.path.join(aar, 'res')):
            dest = os.path.join(res_root, name)
            copy_res(aar, dest)
            res_dirs.append(dest)
        if package not in packages:
            packages.append(package)

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    # aapt 1 takes one assets folder: the AARs' assets (time4j's data) and the app's, merged.
    assets = os.path.join(TARGET, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    for folder in [os.path.join(a, 'assets') for a in aars] + [os.path.join(ROOT, 'src', 'main', 'assets')]:
        if os.path.isdir(folder):
            shutil.copytree(folder, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                'android_custom_package=com.rentero.exercitetv\n')


if __name__ == '__main__':
    sys.exit(main())
